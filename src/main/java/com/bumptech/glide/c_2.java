package com.bumptech.glide;

/**
 * Base of the sign-up requests: password-reset email and account submit.
 */
public abstract class c_2 extends SignupEvent {
}
