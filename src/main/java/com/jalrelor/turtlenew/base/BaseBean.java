package com.jalrelor.turtlenew.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
