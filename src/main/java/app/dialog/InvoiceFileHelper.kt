package app.dialog

import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell

/**
 * Builds the parts of the invoice PDF: paragraphs of text, and the cells of the totals table.
 */
class InvoiceFileHelper {

    companion object {
        /** The shared helper, made on the first download. */
        var instance: InvoiceFileHelper? = null
    }

    fun createParagraph(text: String, font: Font): Paragraph = Paragraph(text, font)

    /** The text in the font, aligned (Element.ALIGN_*) in the cell made of it. */
    fun createPhrase(text: String?, font: Font, alignment: Int): Phrase {
        val paragraph = Paragraph(text ?: "", font)
        paragraph.alignment = alignment
        return paragraph
    }

    /** A table cell holding the phrase, aligned as the phrase asks. */
    fun createCell(phrase: Phrase): PdfPCell {
        val cell = PdfPCell(phrase)
        if (phrase is Paragraph) {
            cell.horizontalAlignment = phrase.alignment
        }
        return cell
    }
}
