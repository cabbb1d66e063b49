// Stands in for the Didomi SDK's events and their listener (every callback does nothing unless overridden).
package io.didomi.sdk.events

class ConsentChangedEvent
class ShowNoticeEvent
class NoticeClickAgreeEvent
class NoticeClickDisagreeEvent
class NoticeClickMoreInfoEvent
class PreferencesClickAgreeToAllEvent
class PreferencesClickDisagreeToAllEvent
class PreferencesClickViewVendorsEvent
class PreferencesClickSaveChoicesEvent
class PreferencesClickVendorAgreeEvent
class PreferencesClickVendorDisagreeEvent
class PreferencesClickVendorSaveChoicesEvent
class PreferencesClickViewPurposesEvent
class ErrorEvent
class PreferencesClickAgreeToAllPurposesEvent
class PreferencesClickDisagreeToAllPurposesEvent
class PreferencesClickAgreeToAllVendorsEvent
class PreferencesClickDisagreeToAllVendorsEvent

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) = Unit
    open fun showNotice(event: ShowNoticeEvent) = Unit
    open fun noticeClickAgree(event: NoticeClickAgreeEvent) = Unit
    open fun noticeClickDisagree(event: NoticeClickDisagreeEvent) = Unit
    open fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) = Unit
    open fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) = Unit
    open fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) = Unit
    open fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) = Unit
    open fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) = Unit
    open fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) = Unit
    open fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) = Unit
    open fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) = Unit
    open fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) = Unit
    open fun error(event: ErrorEvent) = Unit
    open fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) = Unit
    open fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) = Unit
    open fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) = Unit
    open fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) = Unit
}
