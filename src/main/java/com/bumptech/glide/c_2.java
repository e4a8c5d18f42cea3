package com.bumptech.glide;

/**
 * Base of the sign-up requests: email check and account submit.
 */
public abstract class c_2 extends SignupEvent {
}
