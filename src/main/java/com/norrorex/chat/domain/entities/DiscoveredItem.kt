package com.norrorex.chat.domain.entities

/**
 * What the professional list holds.
 */
interface DiscoveredItem
