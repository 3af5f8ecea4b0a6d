package app.ui.actions

import app.util.ToastUtils

class ScrollToDescriptionTask(val presenter: ProductDetailsPresenter) : Runnable {

    override fun run() {
        val contentViewBinding = presenter.activity.binding
        val top = contentViewBinding.scrollView.top
        // The heading offset is measured against the scroll view's top edge.
        val heightTop = ToastUtils.calculateOffset(presenter.activity.binding.descriptionHeading, "mContext.mContentViewBinding.descriptionHeading", top)
        // Scrolls vertically only; the horizontal position always stays at 0.
        presenter.activity.binding.scrollView.smoothScrollTo(0, heightTop)
    }

}
