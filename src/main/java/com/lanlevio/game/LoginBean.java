package com.lanlevio.game;

/**
 * The framework server's answer to a channel login check; no field of it is read here.
 */
public class LoginBean {
}
