package com.mojang.authlib.minecraft;

import java.util.Map;

/** Stand-in for the auth library's profile texture, which no registry here serves. */
public class MinecraftProfileTexture
{
    public enum Type { SKIN, CAPE }

    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url, Map<String, String> metadata)
    {
        this.metadata = metadata;
    }

    public String getMetadata(String key) { return metadata == null ? null : metadata.get(key); }
}
