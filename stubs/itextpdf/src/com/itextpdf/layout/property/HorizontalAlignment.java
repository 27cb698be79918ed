/*
 * Stand-in for com.itextpdf.layout.property.HorizontalAlignment (iText 7): where a block such as an image
 * sits across the page.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.layout.property;

public enum HorizontalAlignment {
    RIGHT
}
