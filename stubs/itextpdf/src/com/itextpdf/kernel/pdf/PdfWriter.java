/*
 * Stand-in for com.itextpdf.kernel.pdf.PdfWriter (iText 7): the output a PDF is written to.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public PdfWriter(File file) throws FileNotFoundException {
        this(new FileOutputStream(file));
    }
}
