/*
 * Carries birth date parts, gender, zip code and a reg token, and renders them as a JSON-style
 * object string.
 */
package fr.telrobex.login.core.data.model.api

data class MissingInfoDTO(
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String,
    val gender: String,
    val zipCode: String,
    val regToken: String

) {
    override fun toString(): String {

        var outPut: String = "{"

        // Empty fields are left out; each non-empty one ends with a comma so the next entry can
        // follow.
        if (this.birthDay.length > 0) {
            outPut += "\"birthDay\":\"" + this.birthDay + "\","
        }
        if (this.birthMonth.length > 0) {
            outPut += "\"birthMonth\":\"" + this.birthMonth + "\","
        }
        if (this.birthYear.length > 0) {
            outPut += "\"birthYear\":\"" + this.birthYear + "\","
        }
        if (this.gender.length > 0) {
            outPut += "\"gender\":\"" + this.gender + "\","
        }
        if (this.zipCode.length > 0) {
            outPut += "\"zipCode\":\"" + this.zipCode + "\","
        }

        // regToken is always written last, even when empty, so no trailing comma remains; e.g.
        // only gender "M" gives {"gender":"M","regToken":"x"}.
        outPut += "\"regToken\":\"" + this.regToken + "\""

        outPut += "}"

        return outPut
    }
}
