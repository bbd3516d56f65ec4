package defpackage

/**
 * The view models of onboarding's pages after the terms. As with the terms page and the bookmarks
 * page, a page's view model is also its key, by whose type the page factory picks the page's view.
 */
abstract class OnBoardingPageViewModel(private val name: String) : PageKey {
    /**
     * The name is fixed per object, so each page's key is the same every time it is made.
     */
    override fun getName(): String = name
}

/** The page that follows the terms. */
object OnBoardingSecondPageViewModel : OnBoardingPageViewModel("main")

/**
 * Pushed by the third page's continue.
 */
object OnBoardingFourthPageViewModel : OnBoardingPageViewModel("fourth")

/**
 * Pushed by the fourth page's continue; its own continue pushes the sixth.
 */
object OnBoardingFifthPageViewModel : OnBoardingPageViewModel("fifth")

/** The permission to draw over other apps. */
object OnBoardingSixthPageViewModel : OnBoardingPageViewModel("permission")

/** Shown once the permission is granted and the store can sell; the store follows. */
object OnBoardingSeventhPageViewModel : OnBoardingPageViewModel("ready")

/** The store, the last page. */
object OnBoardingEighthPageViewModel : OnBoardingPageViewModel("store")

/** A row of the bookmarks page: one of the bookmarks the browser starts with. */
data class OnBoardingPage3BookmarkRowViewModel(val title: String, val url: String)
