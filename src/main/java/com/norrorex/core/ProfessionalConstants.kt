/*
 * Collects shared constants: five integer codes from 0 to 4, string keys for extras, arguments and
 * results passed between screens, and a default Country value. The keys are plain strings, so two
 * constants with equal text name the same entry.
 */
package com.norrorex.core

const val DATA = 1
const val DIAGNOSIS = 2
const val ADVICE = 3
const val RESUME = 4
const val MOTIVATION = 0

const val PROFESSIONAL_HASH = "professional_hash"
/**
 * Has the same text as CALL_UUID, so a value stored under either constant is read back by the
 * other.
 */
const val EXTRA_CALL_ID = "callUuid"
const val CUSTOMER_HASH = "customer_hash"
const val CUSTOMER_PHONE = "customer_phone"
const val PROFESSIONAL_PHONE = "professional_phone"
const val NEED_REPORT_FLAG = "has_required_report"
const val REQUIRED_DERIVATION = "required_derivation"
const val IS_FROM_WAITING_ROOM = "is_from_waiting_room"
const val PREFIX = "prefix"
const val PHONE = "phone"
const val RECAPTCHA_TOKEN = "token"
const val ID = "id"
const val PROFESSIONAL_NAME = "professional_name"
const val HEIGHT = "height"
const val WEIGHT = "weight"
const val PRESCRIPTIONS_DEPRECATED = "prescriptions_deprecated"
const val CREATE_DOCUMENT_RESULT_KEY = "create-document-result-key"
const val TARGET_TYPE = "target_type"
const val REPORT_MODEL = "report_model"
const val CHAT_DATA_MODEL = "chat_data_model"
const val EXTRA_ORGANIZATION = "ORG"
const val ID_KEY = "consultation_resume_id"
const val AVATAR = "avatar"
const val STATUS = "status"
/**
 * Declared as val rather than const because Country is a class instance, not a primitive or
 * String.
 */
val SPAIN = Country("es", "spain")
const val IS_TWILIO_CALL = "is_twilio_call"
const val TWILIO_TOKEN = "twilio_token"
const val CALL_UUID = "callUuid"
const val LOGIN_WAY = "login_way"
const val CONSULTATION_TYPE = "consultation_type"
const val CONSULTATIONS_MODULE = "consultations"
const val DOCUMENTATION_NEW_DOCUMENT_KEY = "appointment"
const val CONSULTATION_ID = "consultation_id"
const val IMC_UI_PARCEL = "imcUiparcel"
const val ORGANIZATION_ID = "organization_id"
const val ACCEPT = "accept"
