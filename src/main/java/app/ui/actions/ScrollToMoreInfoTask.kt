package app.ui.actions


/**
 * Runnable that smoothly scrolls to the more-information heading, at the scroll view's top plus
 * that heading's top.
 */
class ScrollToMoreInfoTask(val presenter: ProductDetailsPresenter) : Runnable{

    override fun run() {
        val contentViewBinding = presenter.mContext.mContentViewBinding
        val heightTop = contentViewBinding.scrollView.top + presenter.mContext.mContentViewBinding.moreInformationHeading.top
        presenter.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, heightTop)
    }

}
