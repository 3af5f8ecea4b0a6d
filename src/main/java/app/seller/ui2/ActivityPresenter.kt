package app.seller.ui2

import com.lorvilia.cyberen.activities.ManagePrintPdfHeaderActivity

/**
 * Holds the print-PDF-header screen for the observer of its save request.
 */
class ActivityPresenter(val activity: ManagePrintPdfHeaderActivity)
