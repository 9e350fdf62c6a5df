/*
 * Defines the user actions that can be tracked, and each constant holds one short text label made
 * of words separated by spaces. That label is the only data a constant carries. getFirebaseEvent
 * derives an event name from it on every call by replacing each space with an underscore, so the
 * label alone fixes the event name. Constants are grouped by screen or flow, and most labels begin
 * by naming that screen.
 */
package com.norrorex.kit.base.tracking_kit

/**
 * type keeps the label in its spaced form, and it is the only input to getFirebaseEvent, so
 * editing a label also changes the event name produced for that constant.
 */
enum class TrackingAction(val type: String) {

    /**
     * In the login flow, VERIFY_SMS turns "login sms verify" into the event name login_sms_verify.
     */
    VERIFY_SMS("login sms verify"),
    BTN_SEND_PHONE("login phone button click"),
    BTN_CUSTOMER("login customer button"),

    LOGIN("login"),

    /**
     * Labels in this group start with "chat" or "chats view", depending on where the tap happens;
     * OPEN_ROOM_CHAT becomes chat_open.
     */
    OPEN_ROOM_CHAT("chat open"),
    INVITE_BUTTON("chats view empty invite button"),
    COMPOSE_BUTTON("chats view compose button"),

    MESSAGE_SENT("chat message sent"),
    MESSAGE_RECEIVED("chat message received"),
    INVITE_PATIENT("profile invite patient"),
    INVITE_PROFESSIONAL("profile invite pro"),

    /**
     * CONNECT and DISCONNECT share the "chats view" prefix with the popup answers below, so
     * DISCONNECT gives chats_view_disconnect.
     */
    CONNECT("chats view connect"),
    DISCONNECT("chats view disconnect"),
    POPUP_DISCONNECT_ACCEPT("disconnect confirmation accept"),
    POPUP_DISCONNECT_REVIEW("disconnect confirmation review"),
    POPUP_DISCONNECT_DISMISS("disconnect confirmation dismiss"),

    SWIPE_TUTORIAL("tutorial step swipe"),
    COMPLETE_TUTORIAL("tutorial step accept"),

    /**
     * POPUP_CLOSE_ROOM_FOLLOW_UP has a four-word label, which gives three underscores in
     * close_room_follow_up.
     */
    POPUP_CLOSE_ROOM_ACCEPT("close room accept"),
    POPUP_CLOSE_ROOM_FOLLOW_UP("close room follow up"),
    POPUP_CLOSE_ROOM_DISMISS("close room dismiss"),
    TUTORIAL_SCHEDULE_DISMISS("tutorial overlay dismiss"),

    FOLLOW_UP_SELECT_DATE("follow up select date"),
    FOLLOW_UP_SCHEDULE_MESSAGE("follow up schedule"),
    FOLLOW_UP_ADD_MESSAGE("follow up list add"),
    FOLLOW_UP_DELETE_MESSAGE("follow up list delete"),

    REOPEN_ROOM("chat view reopen room"),
    FOLLOW_UP_BUTTON("chat view follow up bar button"),

    /**
     * Every label in the chat menu starts with "chat view menu", so MENU_BLOCK_CHAT yields
     * chat_view_menu_block_chat.
     */
    SHOW_CHAT_MENU("chat view menu show"),
    ADD_FOLLOW_UP_MENU("chat view menu add follow up"),
    CLOSE_ROOM_MENU("chat view menu close room"),
    VIEW_FOLLOW_UPS_MENU("chat view menu view follow ups"),
    VIEW_START_CALL("chat view start call"),
    MENU_BLOCK_CHAT("chat view menu block chat"),
    MENU_UNBLOCK_CHAT("chat view menu unblock chat"),

    PENDING_ACCEPT_BUTTON("chat view pending accept button"),
    PENDING_REJECT_BUTTON("chat view pending reject button"),
    BLOCKED_POPUP_UNBLOCK("chat view blocked popup unblock"),
    BLOCKED_POPUP_DISMISS("chat view blocked popup dismiss"),
    BOTTOM_SHEET_REASON_SELECT("chat block reason select"),
    BOTTOM_SHEET_REASON_DISMISS("chat block reason dismiss"),

    /**
     * For each patient record type, the label names the list first and then the step;
     * DELETE_PATIENT_DISEASE gives diseases_delete.
     */
    DELETE_PATIENT_DATA("patient data delete"),
    ADD_BUTTON_PATIENT_DATA("patient data add button"),
    ADD_PATIENT_DATA("add patient data view"),
    SUBMIT_ADD_PATIENT_DATA("add patient data submit button"),

    DELETE_PATIENT_DISEASE("diseases delete"),
    PATIENT_NO_DISEASES("diseases without button"),
    ADD_PATIENT_DISEASE("diseases add button"),
    SUBMIT_PATIENT_DISEASE("add diseases submit button"),

    DELETE_PATIENT_ALLERGY("allergies delete"),
    PATIENT_NO_ALLERGIES("allergies without button"),
    ADD_PATIENT_ALLERGY("allergies add button"),
    SUBMIT_PATIENT_ALLERGY("add allergies submit button"),

    DELETE_PATIENT_MEDICATION("medications delete"),
    PATIENT_NO_MEDICATIONS("medications without button"),
    ADD_PATIENT_MEDICATION("medications add button"),
    SUBMIT_PATIENT_MEDICATION("add medications submit button"),

    DELETE_PATIENT_NOTE("notes delete"),
    ADD_PATIENT_NOTE("notes add button"),
    SUBMIT_PATIENT_NOTE("add notes submit button"),

    OPEN_PATIENT_ATTACHMENT("attachments image view"),
    OPEN_PATIENT_CHAT_HISTORY("chat history chat view"),

    /**
     * BAN_PATIENT and BAN_PATIENT_FROM_MENU record the same step from two screens, and their
     * labels differ, so the event names differ too.
     */
    BAN_PATIENT("patient profile user ban"),
    BAN_PATIENT_FROM_MENU("chat view menu ban user"),
    BAN_PATIENT_SELECT("ban user select option"),
    SUBMIT_BAN_PATIENT("ban user submit"),
    DISMISS_BAN_PATIENT("ban user dismiss"),

    PROFILE_EDIT_BUTTON("profile edit button"),
    PROFILE_SEE_BUTTON("profile view details button"),
    PROFILE_BLOCK_CHAT("profile patient block chat"),
    PROFILE_UNBLOCK_CHAT("profile patient unblock chat"),

    ON_CONTACTS_LIST_OPEN("invite patient contacts button"),
    ON_CREATE_CONTACT("invite patient create button"),

    CONTACT_CREATED("contact create save"),

    CONTACT_MQ_CREATE_BUTTON("contact list norrorex create button"),
    CONTACT_MQ_SELECT("contact list norrorex select"),
    CONTACT_CREATE_ERROR("contact list norrorex create error"),

    CONTACT_LIST_DEVICE_SEARCH("contact list device search"),
    CONTACT_LIST_DEVICE_SELECT("contact list device select"),
    CONTACT_LIST_DEVICE_INVITE("contact list device invite"),

    CONTACT_LIST_PERMISSION_ACCEPT("contact list permission accept"),
    CONTACT_LIST_PERMISSION_REJECT("contact list permission reject"),
    CONTACT_LIST_PERMISSION_REJECTED_SETTINGS("contact list permission rejected settings"),

    CONTACT_LIST_NORROREX_CONTACT_BUTTON("contact list norrorex contact button"),
    CONTACT_LIST_NORROREX_WHATSAPP_BUTTON("contact list norrorex whatsapp button"),
    CONTACT_LIST_NORROREX_WHATSAPP_BUSINESS_BUTTON("contact list norrorex whatsapp business button"),

    INVITE_PRO_SHARE("invite pro share"),
    INVITE_SUCCESS_BUTTON("invite success button"),

    // flujo Onboarding
    ONBOARDING_ADD_CONTACT_BUTTON("onboarding invite add contact button click"),
    ONBOARDING_INVITE_FROM_AGENDA_BUTTON("onboarding invite add from agenda button click"),
    ONBOARDING_INVITE_WHATSAPP_BUTTON("onboarding invite whatsapp button click"),
    ONBOARDING_INVITE_WHATSAPP_BUSINESS_BUTTON("onboarding invite whatsapp business button click"),
    ONBOARDING_INVITE_SHARE_PROFILE_BUTTON("onboarding invite share profile click"),
    /**
     * Letter case is left as written, so this label becomes
     * onboarding_invite_print_QR_button_click with uppercase QR.
     */
    ONBOARDING_INVITE_QR_BUTTON("onboarding invite print QR button click"),
    ONBOARDING_DISMISS_BUTTON("onboarding invite skip button click"),

    // share link
    PROFILE_SHARE_LINK_BUTTON("profile share link button"),
    PROFILE_SHARE_QR_BUTTON("profile share qr button"),
    SHARE_LINK_CLICK_LINK("share link click link"),
    SHARE_LINK_SHARE_BUTTON("share link share button"),
    SHARE_QR_DOWNLOAD_BUTTON("share qr download button"),

    PROFILE_EDIT_DETAILS_BUTTON("profile details edit"),
    PROFILE_EDIT_DESCRIPTION_BUTTON("profile details add description"),
    EDIT_AVATAR_GALLERY("profile edit add avatar gallery"),
    EDIT_AVATAR_CAMERA("profile edit add avatar camera"),
    EDIT_SAVE_BUTTON("profile edit save"),

    /**
     * In call view labels, every space maps to one underscore, so CALL_PICK_UP gives
     * call_view_patient_hook_off.
     */
    CALL_PICK_UP("call view patient hook off"),
    CALL_TOGGLE_AUDIO("call view toggle audio"),
    CALL_TOGGLE_VIDEO("call view toggle video"),
    CALL_FLIP_CAMERA("call view switch camera"),
    CALL_HANG_UP("call view hang up"),
    REPORT_CREATE_FROM_CALL("call view create report"),

    //    Reporte
    REPORT_CREATE("reports list create button"),
    REPORT_SELECT("reports list select"),
    REPORT_DOWNLOAD_FROM_LIST("reports list download"),
    REPORT_DOWNLOAD_FROM_VIEW("reports view download"),
    REPORT_CREATE_SKIP("reports create skip"),
    REPORT_CREATE_CONTINUE("reports create continue"),
    REPORT_CREATE_DISMISS("reports create dismiss"),
    REPORT_REVIEW("reports create review create button"),
    REPORT_CANCEL_YES("reports cancel yes"),
    REPORT_CANCEL_NO("reports cancel no"),
    REPORT_CREATE_FROM_WAITING_ROOM("video call view create report "),

    /**
     * The semicolon closes the constant list, and the function after it is shared by every
     * constant.
     */
    APPOINTMENT_CREATE_BUTTON("appointment create button click");


    /**
     * Builds the event name by replacing each single space in type with an underscore, leaving all
     * other characters and letter case unchanged, and it creates a new string on every call.
     * Example: "chat message sent" becomes chat_message_sent. The enum does not check that labels
     * are distinct, so two constants with equal labels would produce the same event name.
     */
    fun getFirebaseEvent(): String {
        return type.replace(" ", "_")
    }
}
