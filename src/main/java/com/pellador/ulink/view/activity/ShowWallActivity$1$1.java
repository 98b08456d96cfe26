package com.pellador.ulink.view.activity;
