package com.torvavel.habit.tracker;

/**
 * Simply adding this file to a library will trigger data binding to consider itself as the base
 * for generated code. This empty class will like this since it will actually generate a class
 * named DataBinderMapperImpl for this library.
 * <p>
 * You can simply delete this file when you have other real data binding classes (e.g. Binding) or BR
 * class.
 */
public class DataBindingTriggerClass {
}
