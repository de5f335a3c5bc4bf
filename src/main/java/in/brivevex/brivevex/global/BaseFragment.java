/*
 * Empty class that extends only Object and declares no members.
 */
package in.brivevex.brivevex.global;

public class BaseFragment {}
