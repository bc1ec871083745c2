/*
 * An empty marker type; each Screen is built with one as its request.
 */
package model;

public interface Request {
}
