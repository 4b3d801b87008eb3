/*
 * Records, for Hilt's annotation processing, everything that feeds the application's component
 * tree: the root marker, the standard component and builder definitions, and the aggregated
 * dependency classes. The class body is empty, so only its annotation carries information.
 * Together these entries describe the singleton, view-model, retained, activity, fragment, view,
 * view-with-fragment and service components whose implementations the generated graph provides.
 */
package com.lorvevia.app;

import b0.B_2;

import dagger.hilt.internal.aggregatedroot.codegen._com_lorvevia_app_BlueStudioCJDApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

/**
 * defineComponentDeps lists eight component definitions and seven builder definitions, one builder
 * for every component except the singleton. aggregatedDeps holds 30 entries that name only five
 * distinct classes, each appearing six times in the same repeating order. Java annotation arrays
 * accept repeated class literals.
 */
@ComponentTreeDeps(
    rootDeps = _com_lorvevia_app_BlueStudioCJDApplication.class,
    defineComponentDeps = {
        _dagger_hilt_components_SingletonComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class
    },
    aggregatedDeps = {
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class, 
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class, 
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class, 
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class, 
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class, 
        a.a_2.class, 
        B_2.class, 
        c0.s_2.class, 
        i1.a_2.class, 
        k0.f_2.class
    }
)
public final class LorveViaApplication_ComponentTreeDeps {
}
