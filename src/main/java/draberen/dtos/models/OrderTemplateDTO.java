/*
 * Receives the order config reply as an untyped map of its JSON fields.
 */
package draberen.dtos.models;

import java.util.HashMap;

public class OrderTemplateDTO extends HashMap<String, Object> {}
