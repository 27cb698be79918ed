/*
 * Declares an empty abstract class with no members, so it cannot be instantiated itself.
 */
package com.fenberex.views

abstract class RequestLocationUtil
