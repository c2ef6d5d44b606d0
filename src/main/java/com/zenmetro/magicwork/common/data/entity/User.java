package com.zenmetro.magicwork.common.data.entity;

/**
 * The element type of CommonCache's cached user list; nothing reads a field of it.
 */
public class User {
}
