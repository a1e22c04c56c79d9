package com.we.sso.client.annotation;

/** Stand-in for the SSO client's marker of requests without sign-in; no sign-in service runs here. */
public @interface NotSSo {
}
