package com.bumptech.glide;

/**
 * Base of the events the log-in screen sends to its view model.
 */
public abstract class LoginEvent {
}
