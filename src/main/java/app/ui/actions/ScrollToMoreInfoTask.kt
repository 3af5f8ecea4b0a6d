package app.ui.actions

import app.util.ToastUtils

class ScrollToMoreInfoTask(val presenter: ProductDetailsPresenter) : Runnable{

    override fun run() {
        val contentViewBinding = presenter.activity.binding
        // Offset to the more-information heading, measured against the scroll view's top edge.
        val heightTop = ToastUtils.calculateOffset(presenter.activity.binding.moreInformationHeading, "mContext.mContentViewBin\u2026ng.moreInformationHeading", contentViewBinding.scrollView.top)
        presenter.activity.binding.scrollView.smoothScrollTo(0, heightTop)
    }

}
