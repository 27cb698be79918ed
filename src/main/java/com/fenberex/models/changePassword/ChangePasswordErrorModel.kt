/*
 * Holds one optional error message for each change-password field, and each starts as null.
 */
package com.fenberex.models.changePassword

class ChangePasswordErrorModel {
    var oldPasswordError:String?=null;
    var newPasswordError:String?=null;
    var confirmPasswordError:String?=null;
}
