package app.ui.actions


/**
 * Runnable that smoothly scrolls to the description heading, targeting scrollView.top plus the
 * heading's top, e.g. 120 + 800 = 920.
 */
class ScrollToDescriptionTask(val presenter: ProductDetailsPresenter) : Runnable {

    override fun run() {
        val contentViewBinding = presenter.mContext.mContentViewBinding
        val top = contentViewBinding.scrollView.top
        val heightTop = top + presenter.mContext.mContentViewBinding.descriptionHeading.top
        presenter.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, heightTop)
    }

}
