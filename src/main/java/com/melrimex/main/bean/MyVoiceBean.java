/*
 * Mixes four strings from the server with two fields that only the list sets, so a freshly parsed
 * bean always starts not playing and at position 0.
 */
package com.melrimex.main.bean;

/**
 * One of the user's greeting voices (Common.getVoiceList): voice is its URL, voice_length its
 * seconds; voicePlaying and position are the list's own state.
 */
public class MyVoiceBean {

    private String id;
    private String title;
    private String voice;
    /**
     * Seconds as text, so a display or a timer has to parse it first.
     */
    private String voice_length;
    /**
     * False by default; only setVoicePlaying changes it.
     */
    private boolean voicePlaying;
    /**
     * Defaults to 0, the same as the first row, so an unset position cannot be told apart from row
     * 0.
     */
    private int position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice_length() {
        return voice_length;
    }

    public void setVoice_length(String voice_length) {
        this.voice_length = voice_length;
    }

    public boolean isVoicePlaying() {
        return voicePlaying;
    }

    public void setVoicePlaying(boolean voicePlaying) {
        this.voicePlaying = voicePlaying;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
