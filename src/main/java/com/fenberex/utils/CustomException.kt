/*
 * Despite the class name, both overloads only pass logE the tag "CustomException" and the
 * exception's message, plus reqcode in the second, and neither throws.
 */
package com.fenberex.utils

class CustomException {

    companion object {
        @JvmStatic
        fun throwCustomException(e: Exception) {
            logE("CustomException", "throwCustomException : ${e.message}")
        }

        @JvmStatic
        fun throwCustomException(e: Exception, reqcode: Int) {
            logE("CustomException", "throwCustomException : ${e.message} - $reqcode")
        }
    }
}
