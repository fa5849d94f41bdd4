package app.salon.model;

import java.io.Serializable;

/**
 * Has no fields, so Java serialization writes only its class descriptor.
 */
public class CacheHolder implements Serializable {

}
