/*
 * Enumerates the screens, popups and sheets whose display can be tracked, and each constant holds
 * one spaced text label. getFirebaseEvent turns that label into an event name by swapping each
 * space for an underscore, the same rule TrackingAction applies. A screen and an action whose
 * labels differ therefore end up with different event names.
 */
package com.norrorex.kit.base.tracking_kit

enum class TrackingViewPage(val type: String) {
    VERIFICATION_CODE("verification code view"),
    CHATS("chats view"),
    PROFILE("profile view"),
    ROOM_CHAT("chat view"),
    /**
     * Multi-word labels keep every word, so this one yields chat_view_call_permission_needed.
     */
    ROOM_CHAT_PERMISSION_NEEDED("chat view call permission needed"),
    ROOM_CHAT_PATIENT_PERMISSION_NEEDED("chat view call patient permission need"),
    PATIENT_PROFILE("patient profile view"),
    CLOSED_ROOMS("chats closed list"),

    /**
     * Only type feeds getFirebaseEvent, so BOLCKED_POPUP yields chat_view_blocked_popup_view
     * whatever the constant is named.
     */
    BOLCKED_POPUP("chat view blocked popup view"),
    BOLCKED_BOTTOM_SHEET("chat block reason view"),

    POPUP_DISCONNECT("disconnect confirmation view"),
    TUTORIAL_STEP("tutorial step"),

    POPUP_CLOSE_ROOM("close room view"),
    TUTORIAL_SCHEDULE("tutorial overlay"),
    FOLLOW_UP("follow up view"),
    FOLLOW_UP_LIST("follow up list"),

    PATIENT_DATA("patient data view"),

    PATIENT_DISEASES("diseases view"),
    PATIENT_ADD_DISEASES("add diseases view"),

    PATIENT_ALLERGIES("allergies view"),
    PATIENT_ADD_ALLERGIES("add allergies view"),

    PATIENT_MEDICATIONS("medications view"),
    PATIENT_ADD_MEDICATIONS("add medications view"),

    PATIENT_NOTES("notes view"),
    PATIENT_ADD_NOTE("add notes view"),

    PATIENT_ATTACHMENTS("attachments view"),
    PATIENT_ROOMS("chat history list view"),

    /**
     * PATIENT_BAN's label is "ban user view", so its event name is ban_user_view.
     */
    PATIENT_BAN("ban user view"),
    INVITE_PATIENT("invite patient view"),
    CONTACT_CREATE("contact create view"),

    CONTACT_LIST_MQ("contact list norrorex view"),
    CONTACT_LIST_DEVICE("contact list device view"),
    CONTACT_LIST_PERMISSION_REQUEST("contact list permission request"),
    CONTACT_LIST_PERMISSION_REJECTED("contact list permission rejected view"),

    INVITE_PRO("invite pro view"),
    INVITE_SUCCESS("invite success view"),

    //flujo Onboarding
    ONBOARDING_INVITE_VIEW("onboarding invite view"),

    // share link
    SHARE_LINK_VIEW("share link view"),
    SHARE_QR_VIEW("share qr view"),

    SEE_PROFILE("profile details view"),
    EDIT_PROFILE("profile edit view"),

    VIDEOCALL("call view"),

    //    Reports
    REPORT_LIST_VIEW("reports list view"),
    /**
     * REPORT_VIEW gives reports_view and REPORT_CREATE gives reports_create, two words each.
     */
    REPORT_VIEW("reports view"),
    REPORT_CREATE("reports create"),
    REPORT_REVIEW("reports create review view"),
    REPORT_CANCEL("reports cancel view"),

    //    Common
    SERVER_ERROR("server error view")
    /**
     * The semicolon ends the constants after SERVER_ERROR so that members can follow.
     */
    ;

    /**
     * Each space in type becomes an underscore, so SERVER_ERROR returns server_error_view; the
     * string is rebuilt on each call.
     */
    fun getFirebaseEvent(): String {
        return type.replace(" ", "_")
    }
}
