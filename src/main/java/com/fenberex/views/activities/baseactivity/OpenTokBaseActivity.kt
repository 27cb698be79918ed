/*
 * Base activity that creates a video session, keeps it on the shared application object and
 * listens for session, subscriber, video and publisher events. initializeSession builds the
 * session, starts connecting with the token and then registers this activity for session
 * callbacks. The callbacks here only log under the class name or do nothing, and subclasses
 * override them to react. The session on the application is shared state, so each call to
 * initializeSession replaces the session left by the previous one.
 */
package com.fenberex.views.activities.baseactivity

import com.opentok.android.OpentokError
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.utils.logE

open class OpenTokBaseActivity : BaseActivity(), SubscriberKit.StreamListener,
    Session.SessionListener, SubscriberKit.VideoListener, PublisherKit.PublisherListener {
    private val tags = OpenTokBaseActivity::class.java.simpleName
    /**
     * Lazy, so the cast runs on first use after the activity is attached; it throws
     * ClassCastException if the manifest names a different Application class.
     */
    internal val mApplication: FenbeRexApplication by lazy {
        application as FenbeRexApplication
    }

    protected open fun initializeSession(sessionId: String?, token: String?) {
        mApplication.mSession = Session.Builder(this, "YOUR_OPENTOK_API_KEY", sessionId).build()
        // The session is stored on the application rather than on the activity, so it outlives
        // this screen and other screens read the same instance; connect uses the token and the
        // listener is attached straight after.
        mApplication.mSession?.connect(token)
        mApplication.mSession?.setSessionListener(this)
    }

    override fun onStreamDropped(session: Session?, stream: Stream?) {
        logE(tags, "onStreamDropped")
    }

    override fun onReconnected(subscriber: SubscriberKit?) {
        logE(tags, "onReconnected subscriber : " + subscriber)
    }

    override fun onDisconnected(subscriber: SubscriberKit?) {
        logE(tags, "onDisconnected subscriber : " + subscriber)
    }

    override fun onConnected(session: Session?) {
        logE(tags, "onConnected")
    }

    override fun onDisconnected(session: Session?) {
        logE(tags, "onDisconnected")
    }

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        logE(tags, "onStreamReceived : ${stream?.hasAudio()}   ${stream?.hasVideo()}")
    }

    override fun onError(session: Session?, opentokError: OpentokError?) {
        logE(tags, "onError : ${opentokError?.message}")
    }

    override fun onVideoDisableWarning(subscriber: SubscriberKit?) {
    }

    override fun onVideoDisableWarningLifted(subscriber: SubscriberKit?) {
    }

    override fun onAudioEnabled(subscriberKit: SubscriberKit?) {
        // The super calls run the listener interface's default implementations before logging the
        // subscriber's current audio subscription flag.
        super.onAudioEnabled(subscriberKit)
        logE(tags, "onAudioEnabled : ${subscriberKit?.subscribeToAudio}")
    }

    override fun onAudioDisabled(subscriberKit: SubscriberKit?) {
        super.onAudioDisabled(subscriberKit)
        logE(tags, "onAudioDisabled : ${subscriberKit?.subscribeToAudio}")
    }

    override fun onVideoDisabled(subscriberKit: SubscriberKit?, reason: String?) {
        logE(tags, "onVideoDisabled : ${subscriberKit?.subscribeToVideo}")
    }

    override fun onVideoDataReceived(subscriberKit: SubscriberKit?) {
    }

    override fun onVideoEnabled(subscriberKit: SubscriberKit?, reason: String?) {
        logE(tags, "onVideoEnabled : ${subscriberKit?.subscribeToVideo}")
    }

    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
        logE(tags, "onStreamCreated publisher : ${publisherKit?.stream?.streamId}")
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
        logE(tags, "onStreamDestroyed publisher : ${publisherKit?.stream?.streamId}")
    }

    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {
    }

    interface MessageSendListener {
        fun sendMessage(message: String)
    }
}
