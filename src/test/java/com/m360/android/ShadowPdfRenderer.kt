// Stand-in for Android's PDF renderer (android.graphics.pdf), whose pdfium library does not load on a
// desktop JVM: the pages are counted off the file and drawn blank, each the size of an A4 page.
package com.m360.android

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * Robolectric injects the real renderer here, and openPage passes it to the Page it builds.
     */
    @RealObject private lateinit var renderer: PdfRenderer
    private var pageCount = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Decoding the file as ISO-8859-1 maps every byte to one character, so binary streams
        // never fail to decode. "[^s]" leaves out "/Type /Pages" tree nodes: a file with one
        // "/Type /Pages" and two "/Type /Page" objects counts 2.
        pageCount = Regex("/Type\\s*/Page[^s]").findAll(String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)).count()
    }

    /**
     * The load parameters are ignored, and the file is read as by the one-argument constructor.
     */
    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor, params: LoadParams?) = __constructor__(input)

    @Implementation
    protected fun getPageCount(): Int = pageCount

    /**
     * Builds a real Page through its constructor by reflection; ShadowPage makes that constructor
     * do nothing, and the index is not checked against the page count.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.java, index),
    )

    @Implementation
    protected fun close() = Unit

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        protected fun getWidth(): Int = 595

        @Implementation
        protected fun getHeight(): Int = 842

        /**
         * The destination bitmap is left as it was, so every page renders blank.
         */
        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) = Unit

        @Implementation
        protected fun close() = Unit
    }
}
