/*
 * Holds three independent string states for photo, voice and text greetings. Each is set and read
 * through its own accessor with no conversion, so values keep whatever string form they were
 * stored in.
 */
package com.melrimex.main.bean;

public class GreetingBean {

    private String photo_state;
    private String voice_state;
    private String text_state;

    public String getPhoto_state() {
        return photo_state;
    }

    public void setPhoto_state(String photo_state) {
        this.photo_state = photo_state;
    }

    public String getVoice_state() {
        return voice_state;
    }

    public void setVoice_state(String voice_state) {
        this.voice_state = voice_state;
    }

    public String getText_state() {
        return text_state;
    }

    public void setText_state(String text_state) {
        this.text_state = text_state;
    }
}
