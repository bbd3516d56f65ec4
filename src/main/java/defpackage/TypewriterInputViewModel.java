package defpackage;

/**
 * The view model of the terms page, whose text is typed out.
 */
public final class TypewriterInputViewModel implements PageKey {

    public static final TypewriterInputViewModel INSTANCE = new TypewriterInputViewModel();

    private TypewriterInputViewModel() {
    }

    @Override
    public String getName() {
        // The key name of the terms page. One shared instance stands for that page.
        return "terms";
    }
}
