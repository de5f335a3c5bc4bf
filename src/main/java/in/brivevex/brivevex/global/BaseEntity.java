/*
 * Empty class with no fields or behaviour of its own.
 */
package in.brivevex.brivevex.global;

public class BaseEntity {}
