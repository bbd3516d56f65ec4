package defpackage;

/**
 * The key of an onboarding page. A page's key is also its view model, by whose type the page
 * factory picks the page's view.
 */
public interface PageKey extends NamedItem {

    /** The page onboarding starts on: the terms. */
    PageKey DEFAULT = TypewriterInputViewModel.INSTANCE;
}
