package com.bumptech.glide;

/**
 * Base of the log-in requests: email and password, Google token, Facebook token.
 */
public abstract class d_2 extends LoginEvent {
}
