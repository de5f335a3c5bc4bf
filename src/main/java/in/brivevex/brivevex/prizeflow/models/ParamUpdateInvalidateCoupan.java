/*
 * Declares no fields, so Gson writes an instance as an empty JSON object.
 */
package in.brivevex.brivevex.prizeflow.models;

public class ParamUpdateInvalidateCoupan {
}
