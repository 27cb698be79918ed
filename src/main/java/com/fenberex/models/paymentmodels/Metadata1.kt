/*
 * Declares an empty class; its instances carry no data at all.
 */
package com.fenberex.models.paymentmodels

class Metadata1
