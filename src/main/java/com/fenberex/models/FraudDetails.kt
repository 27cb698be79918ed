/*
 * Declares an empty class with no fields, constructor parameters or other members.
 */
package com.fenberex.models

class FraudDetails
