/*
 * Shows a seller's rating breakdown as pie charts above a list of reviews. onCreateView inflates
 * the data-binding layout and attaches a StoreReviewFragmentHolder as its viewModel.
 * onActivityCreated then puts the parcelable profile from the arguments on the binding, fills the
 * review list and draws the charts. setupRatingCharts reads the profile back from the binding, so
 * it only works once onActivityCreated has set it. When all three average ratings are zero, only
 * the empty chart is drawn, as one grey slice; otherwise the price, value and quality charts each
 * get five slices colored by star level.
 */
package app.seller.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.fragments.BaseListFragment
import app.dialog.SessionUtils
import app.adapters.SellerReviewAdapter
import app.seller.binding.SellerDashboardBinding
import app.seller.ui2.StoreReviewFragmentHolder

import com.asiantrade.android.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.lorvilia.cyberen.models.seller.SellerProfileData

class SellerStoreReviewFragment : BaseListFragment() {
    lateinit var contentViewBinding: SellerDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_store_review, container, false)
        contentViewBinding.viewModel = StoreReviewFragmentHolder(this)
        return contentViewBinding.root
    }

    fun setupRatingCharts(star1: Float, star2: Float, star3: Float, star4: Float, star5: Float, chart: PieChart){
        chart.isClickable = false
        val legend: Legend = chart.legend
        legend.isEnabled = false
        chart.isRotationEnabled = true
        // The hole takes 85 percent of the radius, so the chart draws as a thin ring.
        chart.holeRadius = 85f
        chart.setTransparentCircleAlpha(0)

        chart.setDrawEntryLabels(false)
        val description: Description = chart.description
        description.isEnabled = false

        val yValues = ArrayList<PieEntry>()
        // Throws if called before onActivityCreated has stored the profile on the binding.
        val sellerProfile = contentViewBinding.sellerProfile!!
        // No ratings yet: a single placeholder slice
        if (sellerProfile.averagePriceRating.equals(0.0) && sellerProfile.averageQualityRating.equals(0.0) && sellerProfile.averageValueRating.equals(0.0)) {
            yValues.add(PieEntry(1f))
        } else {

            // Slice sizes are shares of the five values' sum; counts 1, 0, 0, 2, 1 give the
            // four-star slice half the ring.
            yValues.add(PieEntry(star1))
            yValues.add(PieEntry(star2))
            yValues.add(PieEntry(star3))
            yValues.add(PieEntry(star4))
            yValues.add(PieEntry(star5))
        }
        // The "Ratings" label never shows, because the legend and description are both disabled
        // above.
        val dataSet = PieDataSet(yValues, "Ratings")
        dataSet.setDrawValues(false)
        dataSet.setSliceSpace(0F)

        val colors = ArrayList<Int>()
        // This repeats the placeholder test so the colors match the slices: one grey color for one
        // slice, or five colors in star order.
        if (sellerProfile.averagePriceRating.equals(0.0) && sellerProfile.averageQualityRating.equals(0.0) && sellerProfile.averageValueRating.equals(0.0)) {
            colors.add(ContextCompat.getColor(context!!, R.color.grey_500))
        } else {
            // The loop index picks each color, so the first color paints the star1 slice and the
            // fifth paints star5.
            for (count in 1..5) {
                when (count) {
                    1 -> colors.add(ContextCompat.getColor(context!!, R.color.single_star_color))
                    2 -> colors.add(ContextCompat.getColor(context!!, R.color.two_star_color))
                    3 -> colors.add(ContextCompat.getColor(context!!, R.color.three_star_color))
                    4 -> colors.add(ContextCompat.getColor(context!!, R.color.four_star_color))
                    5 -> colors.add(ContextCompat.getColor(context!!, R.color.five_star_color))
                }
            }
        }

        dataSet.colors = colors

        val data = PieData(dataSet)
        chart.data = data
        chart.invalidate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the argument is missing this is null, and the !! on the next lines throws.
        val sellerProfile = arguments?.getParcelable<SellerProfileData>("store_rating_data")
        contentViewBinding.sellerProfile = sellerProfile
        contentViewBinding.reviewsRecyclerView.layoutManager = LinearLayoutManager(context)
        // When reviewList is null the adapter is null and the list stays empty.
        contentViewBinding.reviewsRecyclerView.adapter = contentViewBinding.sellerProfile!!.reviewList?.let { SellerReviewAdapter(context!!, it) }
        if (contentViewBinding.sellerProfile!!.averagePriceRating.equals(0.0) && contentViewBinding.sellerProfile!!.averageQualityRating.equals(0.0) && contentViewBinding.sellerProfile!!.averageValueRating.equals(0.0)) {
            // These zeros have no effect: the all-zero averages make setupRatingCharts draw its
            // single placeholder slice.
            setupRatingCharts(0f, 0f, 0f, 0f, 0f, contentViewBinding.emptyPieChart)
        } else {
            val data = sellerProfile!!
            setupRatingCharts(data.price1Star, data.price2Star, data.price3Star, data.price4Star, data.price5Star, contentViewBinding.reviewPieChart)
            setupRatingCharts(data.value1Star, data.value2Star, data.value3Star, data.value4Star, data.value5Star, contentViewBinding.valueReviewPieChart)
            setupRatingCharts(data.quality1Star, data.quality2Star, data.quality3Star, data.quality4Star, data.quality5Star, contentViewBinding.qualityReviewPieChart)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 1001 that came back RESULT_OK while the session is logged in
        // swaps the login prompt for the write-review button.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK && SessionUtils.isLoggedIn(context!!)){
            contentViewBinding.loginView.visibility = View.GONE
            contentViewBinding.writeReviewButton.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
