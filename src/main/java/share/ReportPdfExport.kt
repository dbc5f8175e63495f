package share

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * The report card saved as a PDF (RetryActionLambda kind 3): [bitmap] on one page of its size, in the Downloads
 * folder (Download/solroro). The saved file's Uri, or null when no record could be made.
 */
fun Context.exportPdfForLaunchPad(bitmap: Bitmap): Uri? {
    val pdf = PdfDocument()
    val page = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
    pdf.finishPage(page)
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "report_${System.currentTimeMillis()}.pdf")
        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/solroro")
    }
    val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
    try {
        uri?.let { contentResolver.openOutputStream(it)?.use(pdf::writeTo) }
    } finally {
        pdf.close()
    }
    return uri
}
