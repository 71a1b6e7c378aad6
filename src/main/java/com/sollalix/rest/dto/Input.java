package com.sollalix.rest.dto;

import java.io.Serializable;

/** One input field of a service, as the "input" arrays of Info and Services carry it. */
public class Input implements Serializable {
}
