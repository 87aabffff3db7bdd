package com.melvavex.vireo.holder.customerdisplay;

import android.util.Base64;

import app.model.SettingsRecord;

/**
 * Display payload for the welcome screen, with the type tag "WELCOME": the store's name and its
 * image as Base64 text.
 */
public class WelcomeHolder extends GeneralHolder {

    private String namaToko;
    private String gambarToko;

    public WelcomeHolder() {
        super();

        this.setType("WELCOME");
    }

    public String getNamaToko() {
        return namaToko;
    }

    public void setNamaToko(String namaToko) {
        this.namaToko = namaToko;
    }

    public String getGambarToko() {
        return gambarToko;
    }

    public void setGambarToko(String gambarToko) {
        this.gambarToko = gambarToko;
    }

    /** A null store image leaves gambarToko null. */
    public static WelcomeHolder from(SettingsRecord settings) {
        WelcomeHolder holder = new WelcomeHolder();

        if (settings.getStoreImage() != null) {
            holder.setGambarToko(Base64.encodeToString(settings.getStoreImage(), Base64.DEFAULT));
        }
        holder.setNamaToko(settings.getStoreName());

        return holder;
    }
}
