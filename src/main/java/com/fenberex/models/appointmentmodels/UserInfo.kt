/*
 * Holds mutable state for one participant in an OpenTok session: identity fields, the Subscriber
 * for their stream, and flags for streaming, video, audio and screenshot permission. One
 * constructor fills the identity fields and the other only the Subscriber. Everything else stays
 * null or false until it is set.
 */
package com.fenberex.models.appointmentmodels

import com.opentok.android.Subscriber

class UserInfo {
    var streamId: String? = null
    var userId: String? = null
    var image: String? = null
    var name: String? = null
    var type: String? = null
    var id: String? = null
    var subscriber: Subscriber? = null
    var isStreaming = false
    var isVideoOn = false
    var isAudioOn = false
    var isScreenShotPermission = false

    // Setter-call forms of the three flags above (their Kotlin setters keep the JVM names).
    @JvmName("updateVideoOn") fun setVideoOn(videoOn: Boolean) { isVideoOn = videoOn }
    @JvmName("updateAudioOn") fun setAudioOn(audioOn: Boolean) { isAudioOn = audioOn }
    @JvmName("updateScreenShotPermission") fun setScreenShotPermission(permission: Boolean) { isScreenShotPermission = permission }

    constructor(streamId: String?, userId: String?, image: String?, name: String?, type: String?, id: String?) {
        this.streamId = streamId
        this.userId = userId
        this.image = image
        this.name = name
        this.type = type
        this.id = id
    }

    /**
     * The identity fields stay null here and must be set afterwards if they are needed.
     */
    constructor(subscriber: Subscriber?) {
        this.subscriber = subscriber
    }
}
