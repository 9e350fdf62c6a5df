/*
 * Lists the three states a current chat consultation can be in.
 */
package com.norrorex.core.datasource.local.model

enum class CurrentChatConsultationState private constructor() {
    PENDING,
    ACTIVATED,
    FINISHED,
}
