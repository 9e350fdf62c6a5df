/*
 * String constants shared across the package as keys and values, such as push and call status
 * markers and names for ids, dates and flags.
 */
package com.norrorex.kit.base.utils_kit

const val PUSH = "push"

const val DISMISS_NOTIFICATIONS = "dismiss_notifications"

const val STATUS = "status"

const val CALL_REJECTED = "call_rejected"

const val CALL_PICKED_UP = "call_picked_up"

const val TYPE_CALL = "call"

/**
 * Unlike the snake_case values around it, this value is camelCase and must be matched exactly.
 */
const val EXTRA_USER_HASH = "userHash"

const val HASH = "hash"

const val APPOINTMENT_ID = "appointment_id"

const val ROOM_ID = "room_id"

const val CALL_REQUESTED = "call_requested"

const val ACCEPT = "accept"

const val CANCEL = "cancel"

const val PICK_UP = "pick_up"

const val TYPE_VIDEO = "video"

const val CONSULTATIONS_MODULE = "consultations"

const val PARENT_ID = "parent_id"

const val PATIENT_ID= "patient_id"

const val IS_FOREIGN= "foreign"

const val SELECTED_DATE= "selected_date"

const val CONTACT_ID= "contact_id"

const val CUSTOMER_NAME= "customer_name"

const val TEMPLATE_ID= "template_id"

const val DIAGNOSTIC_ID= "diagnostic_node_id"
