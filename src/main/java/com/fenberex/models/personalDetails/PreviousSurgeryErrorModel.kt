/*
 * Two nullable strings, both null until a caller sets them.
 */
package com.fenberex.models.personalDetails

class PreviousSurgeryErrorModel {
    var previousSurgeryError:String?= null
    var dateError:String?= null
}
