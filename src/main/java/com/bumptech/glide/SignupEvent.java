package com.bumptech.glide;

/**
 * Base of the events the sign-up screen sends to its view model.
 */
public abstract class SignupEvent {
}
