/*
 * Holds one lazily created TextToSpeech engine and the system AccessibilityManager for the whole
 * app. Both speech and announcements happen only while accessibility and touch exploration are
 * both on. speak sends text to the engine, accessibilityMessage posts an announcement event
 * instead, and stopTextSpeaker shuts the engine down. getStatus reports the status that the engine
 * last passed to onInit.
 */
package com.quatelin.utils.accessibility;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class TextSpeaker implements TextToSpeech.OnInitListener {

    //Utterance identifier for text-to-speech
    public static final String TEXT_TO_SPEAK_ID = "TextSpeakerTTS_ID";
    private static TextSpeaker mTextSpeaker;
    private Context mContext;
    private TextToSpeech mTts;
    private int mStatus;
    private AccessibilityManager mAccessibilityManager;

    protected TextSpeaker(Context mContext) {
        this.mContext = mContext;
        mTts = new TextToSpeech(this.mContext, this);
        mAccessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * The Context from the first call builds the instance, and later calls return that same
     * instance whatever Context they pass.
     */
    public static TextSpeaker getInstance(Context mContext) {
        if (mTextSpeaker == null)
            mTextSpeaker = new TextSpeaker(mContext);
        return mTextSpeaker;
    }

    @Override
    public void onInit(int status) {
        this.mStatus = status;
    }

    public TextToSpeech getTextToSpeech() {
        return mTts;
    }

    public int getStatus() {
        return mStatus;
    }

    public AccessibilityManager getAccessibilityManager() {
        return mAccessibilityManager;
    }

    public void speak(String textToSpeak, int queueMode) {
        if (isAccessibilityEnabled()) {
            // A flush request flushes only when nothing is being spoken. Otherwise the text is
            // queued after the current utterance, so a new message never cuts off one that is in
            // progress.
            if (queueMode == TextToSpeech.QUEUE_FLUSH && !mTts.isSpeaking()) {
                talk(textToSpeak, queueMode);
            } else {
                talk(textToSpeak, TextToSpeech.QUEUE_ADD);
            }
        }
    }

    private void talk(String text, int queue) {
        // The speak overload that takes an utterance id exists from API 21; older versions use the
        // three-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            mTts.speak(text, queue, null, TEXT_TO_SPEAK_ID);
        } else {
            mTts.speak(text, queue, null);
        }
    }

    public void accessibilityMessage(String message) {
        if (isAccessibilityEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(getClass().getName());
            event.setPackageName(mContext.getPackageName());
            event.getText().add(message);
            getAccessibilityManager().sendAccessibilityEvent(event);
        }
    }

    public boolean isAccessibilityEnabled() {
        // Both conditions must hold, so an enabled accessibility service without touch exploration
        // gets no speech or announcements.
        return mAccessibilityManager.isEnabled() && mAccessibilityManager.isTouchExplorationEnabled();
    }

    public void speak(String textToSpeak) {
        speak(textToSpeak, TextToSpeech.QUEUE_FLUSH);
    }

    public void stopTextSpeaker() {
        if (mTts != null) {
            // stop drops any queued speech before shutdown releases the engine.
            mTts.stop();
            mTts.shutdown();
        }
    }
}
