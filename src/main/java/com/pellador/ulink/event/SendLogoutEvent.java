package com.pellador.ulink.event;

/**
 * A request, handed to RequestManager, to sign the user out.
 */
public class SendLogoutEvent {
}
