/*
 * A read-only view with one consent StateFlow per SDK. CmpConfiguration implements it by
 * delegating to DidomiVendor's companion, so both return the same flows.
 */
package fr.telrobex.francetvsport.arch.domain.cmp

import kotlinx.coroutines.flow.StateFlow

interface HasSdksCmpStatus {
    val adjustCmpStatus : StateFlow<CmpStatus>
    val airshipCmpStatus : StateFlow<CmpStatus>
    val atSdkCmpStatus : StateFlow<CmpStatus>
    val usabillaCmpStatus : StateFlow<CmpStatus>
    val youboraCmpStatus : StateFlow<CmpStatus>
    val freewheelCmpStatus : StateFlow<CmpStatus>
    val estatCmpStatus : StateFlow<CmpStatus>
    val dmpCmpStatus : StateFlow<CmpStatus>
    val audienceMeasurement : StateFlow<CmpStatus>
    val targetedAdvertising : StateFlow<CmpStatus>
}
