/*
 * Declares an empty class with no fields or methods.
 */
package com.calrotia.prajnayoga;

public class UrbanAutopilot {
}
